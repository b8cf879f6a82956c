/*
 * Checks two GameUtil helpers under Robolectric. Sharing a room id must launch a chooser wrapping
 * a send intent whose text carries the id. Online status and connection type must follow the
 * connectivity state. Before each pair of assertions, connect rewrites the shadow
 * ConnectivityManager so that exactly one network type, or none, is connected and active.
 */
package com.velrivex.ludo.Util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineHelpersTest {

    @Test
    public void shareRoomIdStartsAChooserWithTheRoomId() {
        Application app = RuntimeEnvironment.getApplication();
        String roomId = Util.getRoom();
        // The room id must be nine digits with no leading zero; it is also the failure message, so
        // a bad id shows in the report.
        assertTrue(roomId, roomId.matches("[1-9][0-9]{8}"));

        GameUtil.shareRoomId(roomId);

        // Sharing must not show any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The start is recorded on the application's shadow and read from it, which removes it
        // from the queue.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Room Id is " + roomId));
    }

    @Test
    public void networkStateIsReportedAsNoneWifiOrMobile() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));

        // With null, both networks are disconnected and none is active, so the helpers report
        // offline and "NONE".
        connect(network, null);
        assertFalse(GameUtil.isOnline());
        assertEquals("NONE", GameUtil.getNetworkConnectionType());

        connect(network, ConnectivityManager.TYPE_WIFI);
        assertTrue(GameUtil.isOnline());
        assertEquals("WIFI", GameUtil.getNetworkConnectionType());

        connect(network, ConnectivityManager.TYPE_MOBILE);
        assertTrue(GameUtil.isOnline());
        assertEquals("MOBILE", GameUtil.getNetworkConnectionType());
    }

    /** Wi-Fi and mobile are both known; only the given type (none if null) is connected and active. */
    private static void connect(ShadowConnectivityManager network, Integer type) {
        NetworkInfo active = null;
        // Both known types are rebuilt on every call; with type WIFI, Wi-Fi is CONNECTED and
        // mobile DISCONNECTED.
        for (int t : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            boolean on = type != null && t == type;
            // The arguments are the detailed state, the type, subtype 0, available true, and
            // connected only when on.
            NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, t, 0, true, on);
            // The system names each network's type; ShadowNetworkInfo.newInstance leaves the name null.
            ReflectionHelpers.setField(info, "mTypeName", t == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            // Each type is registered even when disconnected, so a lookup by type always finds an
            // entry.
            network.setNetworkInfo(t, info);
            if (on) {
                active = info;
            }
        }
        // Stays null when type is null, which leaves no active network.
        network.setActiveNetworkInfo(active);
    }
}
