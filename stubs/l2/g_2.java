// Stand-in for the consent SDK's consent request parameters.
package l2;

public class g_2 {}
