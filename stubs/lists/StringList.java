// Stand-in for the ads SDK's keyword list: a list of strings.
package lists;

import java.util.ArrayList;

public final class StringList extends ArrayList<String> {
    public StringList(int capacity) {
        super(capacity);
    }
}
