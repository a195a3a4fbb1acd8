// Stand-in for the consent SDK's consent-update failure listener.
package l2;

public interface d_2 {
    void onConsentInfoUpdateFailure(h formError);
}
