/*
 * Checks the order in which ContentInputConnection.commitContent hands out content. The listener
 * sees it first, wrapped as a ContentWrapper. Only when the listener returns false does the call
 * reach the target connection, with the raw InputContentInfo. seen records each receiver, so its
 * size shows who was called.
 */
package app.inputcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.ContentWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentInputConnectionTest {
    @Test
    public void listenerGetsTheContentFirstAndTheConnectionOnlyWhenItDeclines() {
        List<Object> seen = new ArrayList<>();
        // Held in an array so the lambda can read a value the test changes later.
        boolean[] take = {true};
        InputConnectionWrapper target = new InputConnectionWrapper(null, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                seen.add(info);
                return true;
            }
        };
        ContentInputConnection connection = new ContentInputConnection(target, (content, flags, opts) -> {
            seen.add(content);
            return take[0];
        });
        InputContentInfo info = new InputContentInfo(Uri.parse("content://app/gif"), new ClipDescription("gif", new String[]{"image/gif"}));

        // The listener accepts, so only it sees the content and the target is never called.
        assertTrue(connection.commitContent(info, 1, null));
        assertEquals(1, seen.size());
        // The listener receives a wrapper, and getUnwrappedObject leads back to the same info
        // object.
        assertSame(info, ((ContentWrapper) seen.get(0)).impl.getUnwrappedObject());

        take[0] = false;
        // Declining still returns true here because the target's commitContent returns true.
        assertTrue(connection.commitContent(info, 1, null));
        // Listener and target each add an entry, making three in all.
        assertEquals(3, seen.size());
        assertSame(info, seen.get(2));
    }
}
