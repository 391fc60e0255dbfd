// Stand-in for kotlinx.coroutines' Incomplete state: a job not yet completed, with its completion handlers.
package E3;

import java.util.ArrayList;
import java.util.List;

import w3.Handler2;

public class PendingResult {
    public final List<Handler2> handlers = new ArrayList<>();
}
