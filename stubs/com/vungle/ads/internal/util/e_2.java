// Stand-in for Vungle's object-stream provider interface.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public interface e_2 {
    ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
}
