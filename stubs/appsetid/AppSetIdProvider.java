// Stand-in for Play services' AppSetIdClient interface: asks for the app set ID.
package appsetid;

import tasks.Task;

public interface AppSetIdProvider {
    Task getAppSetId();
}
