// Stand-in for the consent SDK's form error.
package l2;

public class h {}
