// Stand-in for the Wortise open-ad listener (AlienAds' OnLoadOpenAppWortise): told when the open ad is over.
package adload;

public interface LoadListener {
    void onDismiss();
}
