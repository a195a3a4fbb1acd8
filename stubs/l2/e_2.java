// Stand-in for the consent SDK's consent-update success listener.
package l2;

public interface e_2 {
    void onConsentInfoUpdateSuccess();
}
