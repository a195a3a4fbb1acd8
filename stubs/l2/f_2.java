// Stand-in for the consent SDK's privacy-options requirement status.
package l2;

public enum f_2 { UNKNOWN, NOT_REQUIRED, REQUIRED }
