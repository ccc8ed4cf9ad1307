/*
 * Renders single state-detection rows in a real RecyclerView inside a Robolectric
 * FragmentActivity. The tests check each row's texts, its button visibility and label, the
 * settings screen its button starts, and the show and click lines logged under the statistics tag.
 * row registers the three binders on a MultiTypeAdapter, installs the list as the activity
 * content, idles the main looper so layout runs, and returns the first child. Started intents are
 * read back from the shadow application's queue of started activities.
 */
package com.didi.sdk.business.core.statedetection;

import static com.peltelin.driver.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.statedetection.data.StateDetectBean.ButtonInfo;
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo;
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet;
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.limit.DriverListenStatusLimitViewBinder;
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.location.LocationBlockViewBinder;
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network.NetWorkBlockViewBinder;
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network.OpenNetworkSettingsListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class StateDetectRowsTest {

    /**
     * Tag under which the binders log their show and click lines.
     */
    private static final String TAG = "StateDetectStatistics";
    /**
     * Set up once per test instance, since JUnit creates one instance per test, and torn down in
     * close.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The rows as the list shows them: location rows have id 7, other strong rows are limits. */
    private View row(Object item) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(StateDetectNoNet.class, new NetWorkBlockViewBinder());
        // StrongInfo maps to two binders. The linker returns an index into the to(...) list: 0
        // picks the location binder for id 7, and 1 picks the limit binder for every other id.
        adapter.register(StrongInfo.class).to(new LocationBlockViewBinder(), new DriverListenStatusLimitViewBinder())
                .withLinker((position, info) -> info.getId() == 7 ? 0 : 1);
        adapter.setItems(Arrays.asList(item));
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        list.setAdapter(adapter);
        controller.get().setContentView(list);
        // The RecyclerView lays out its children only when the main looper runs. Without this
        // idle, getChildAt(0) would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String nextStartedAction() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next launch
        // in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction();
    }

    @Test
    public void noNetworkRowOpensTheWirelessSettings() {
        View row = row(new StateDetectNoNet("No net", "Check"));
        assertEquals("No net", text(row, R.id.tx_title));
        assertEquals("Check", text(row, R.id.tx_content));
        // Showing the no-network row logs block 1, item 1.
        assertTrue(logs(TAG).contains("show block=1, item=1"));

        // The click starts the wireless settings and logs the button's own fixed label, not the
        // row content.
        row.findViewById(R.id.bt_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStartedAction());
        assertTrue(logs(TAG).contains("click block=1, item=1, label=\u7f51\u7edc\u8bbe\u7f6e"));

        // The shared listener also works with a null view, so the launch does not depend on the
        // view that was clicked.
        OpenNetworkSettingsListener.INSTANCE.onClick(null);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStartedAction());
    }

    @Test
    public void limitRowHidesItsButton() {
        // Id 5 is not 7, so the linker picks the limit binder.
        View row = row(new StrongInfo(5, "T", "C", new ButtonInfo("B")));
        assertEquals("T", text(row, R.id.tx_title));
        assertEquals("C", text(row, R.id.tx_content));
        assertEquals(View.GONE, row.findViewById(R.id.bt_setting).getVisibility());
        // Comparing the whole list shows the limit row logs only its show line.
        assertEquals(Arrays.asList("show block=1, item=5"), logs(TAG));
    }

    @Test
    public void locationRowButtonOpensTheLocationSettings() {
        View row = row(new StrongInfo(7, "T", "C", new ButtonInfo("Open")));
        TextView button = row.findViewById(R.id.bt_setting);
        assertEquals("T", text(row, R.id.tx_title));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Open", button.getText().toString());
        // All four ARGB channels are at full, which is opaque white.
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());

        button.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStartedAction());
        // The show line comes first and the click line follows it, carrying the button label.
        assertEquals(Arrays.asList("show block=1, item=7", "click block=1, item=7, label=Open"), logs(TAG));
    }

    @Test
    public void locationRowWithoutButtonTracksAnEmptyLabel() {
        // With a null ButtonInfo the button still handles the click, and the logged label is empty
        // rather than "null".
        row(new StrongInfo(7, "T", "C", null)).findViewById(R.id.bt_setting).performClick();
        assertTrue(logs(TAG).contains("click block=1, item=7, label="));
    }
}
