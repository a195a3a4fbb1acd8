// Stand-in for Vungle's stream helper: opens an object stream on the given input.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class f_2 {
    public static ObjectInputStream a(InputStream in) throws IOException { return new ObjectInputStream(in); }
}
