// Stand-in for Play services' app set features: the feature the app set ID call needs.
package appsetid;

import common.ApiFeature;

public final class AppSetFeatures {
    public static final ApiFeature APP_SET_ID = new ApiFeature("app_set_id", 1);
}
