package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCBookBroadCastActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BookBroadcastTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Screens.backend();
    }

    @Test
    public void bookingNeedsGoldBarsAReloadStaysUnpaidAndABalanceBooks() {
        Screens.signedIn("booker1");
        String me = backend.userId("booker1");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabDiscover).performClick();
        Ui.await(() -> Ui.shown(main.findViewById(R.id.textViewCity)));
        main.findViewById(R.id.textViewCity).performClick();
        Activity book = Screens.next(main);
        assertEquals(SCBookBroadCastActivity.class, book.getClass());
        assertEquals("0", ((TextView) book.findViewById(R.id.textViewGoldBars)).getText().toString());
        TextView estimate = book.findViewById(R.id.textViewEstimate);
        Ui.await(() -> estimate.getText().toString().contains("visited the Plaza"));

        // Tomorrow, 10 o'clock.
        RecyclerView dates = book.findViewById(R.id.recyclerViewDate);
        Ui.await(() -> dates.getChildCount() > 1);
        dates.getChildAt(1).findViewById(R.id.cellContainerWeek).performClick();
        RecyclerView slots = book.findViewById(R.id.recyclerDayTimeSlot);
        Ui.await(() -> slots.getChildCount() > 10);
        slots.getChildAt(10).findViewById(R.id.containerDayTime).performClick();
        Ui.await(() -> true);

        // No gold bars: the server refuses and the screen says why.
        book.findViewById(R.id.layoutPayToBroadcast).performClick();
        Ui.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutReloadAndBook).performClick();
        Ui.await(() -> Ui.dialogTitle() != null && Ui.dialogTitle().equals("Insufficient Gold Bars"));

        // A reload is a purchase with nothing paid: the balance stays 0.
        book.findViewById(R.id.layoutGoldBars).performClick();
        Ui.await(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutReload).performClick();
        Ui.await(() -> true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.container1).performClick();
        confirm.findViewById(R.id.layoutConfirmReloading).performClick();
        Ui.await(() -> ShadowDialog.getLatestDialog() != confirm && Ui.dialogTitle() != null);
        assertEquals(0, backend.goldBars(me));

        // The test's own balance pays for the hour; the screen closes and my plaza lists the booking.
        backend.setGoldBars(me, 250);
        book.findViewById(R.id.layoutPayToBroadcast).performClick();
        Ui.await(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutReloadAndBook).performClick();
        Ui.await(book::isFinishing);
        assertEquals(150, backend.goldBars(me));
        Ui.await(() -> Ui.shown(main.findViewById(R.id.layoutTitleMyBroadCasts)));
        assertEquals("My BroadCast", ((TextView) main.findViewById(R.id.textViewMyBroadCasts)).getText().toString());
    }
}
