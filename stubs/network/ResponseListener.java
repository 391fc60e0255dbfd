// Stand-in for the HTTP library's response listener (Volley Response.Listener<String>).
package network;

public interface ResponseListener {
    void onSkinsReceived(String response);
}
