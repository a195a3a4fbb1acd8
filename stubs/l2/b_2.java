// Stand-in for the consent SDK's form-dismissed callback.
package l2;

public interface b_2 {
    void a();
}
