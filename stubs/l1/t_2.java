// Stand-in for an ad SDK's context that DispatchAdapter passes on.
package l1;

public interface t_2 {}
