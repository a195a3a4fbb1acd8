// Stand-in for an ad SDK's callback target whose methods DispatchAdapter picks by arg.
package l1;

public interface r_2 {
    void a();
    void b(t_2 ctx);
    void d(t_2 ctx);
    void e();
    void f(t_2 ctx);
}
