// Stand-in for an ad SDK's dispatcher interface that DispatchAdapter implements.
package l1;

public interface s_2 {
    void a(r_2 ad, t_2 ctx);
}
