package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;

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
        Screens.await(() -> Screens.shown(main.findViewById(R.id.textViewCity)));
        main.findViewById(R.id.textViewCity).performClick();
        Activity book = Screens.next(main);
        assertEquals(SCBookBroadCastActivity.class, book.getClass());
        assertEquals("0", ((TextView) book.findViewById(R.id.textViewGoldBars)).getText().toString());
        TextView estimate = book.findViewById(R.id.textViewEstimate);
        Screens.await(() -> estimate.getText().toString().contains("visited the Plaza"));

        // Tomorrow, 10 o'clock.
        RecyclerView dates = book.findViewById(R.id.recyclerViewDate);
        Screens.await(() -> dates.getChildCount() > 1);
        dates.getChildAt(1).findViewById(R.id.cellContainerWeek).performClick();
        RecyclerView slots = book.findViewById(R.id.recyclerDayTimeSlot);
        Screens.await(() -> slots.getChildCount() > 10);
        org.junit.Assert.assertTrue(slots.getChildAt(10).getGlobalVisibleRect(new android.graphics.Rect())); // the grid is on screen
        slots.getChildAt(10).findViewById(R.id.containerDayTime).performClick();
        Screens.await(() -> true);

        // No gold bars: the server refuses and the screen says why.
        book.findViewById(R.id.layoutPayToBroadcast).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutReloadAndBook).performClick();
        Screens.await(() -> Screens.dialogShows("Insufficient Gold Bars"));

        // A reload is a purchase with nothing paid: the balance stays 0.
        book.findViewById(R.id.layoutGoldBars).performClick();
        Screens.await(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutReload).performClick();
        Screens.await(() -> true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.container1).performClick();
        confirm.findViewById(R.id.layoutConfirmReloading).performClick();
        // unpaid: the server refuses it
        Screens.await(() -> ShadowDialog.getLatestDialog() != confirm && Screens.dialogShows("Oops!"));
        assertEquals(0, backend.goldBars(me));

        // The test's own balance pays for the hour; the screen closes and my plaza lists the booking.
        backend.setGoldBars(me, 250);
        book.findViewById(R.id.layoutPayToBroadcast).performClick();
        Screens.await(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutReloadAndBook).performClick();
        Screens.await(book::isFinishing);
        assertEquals(150, backend.goldBars(me));
        Screens.await(() -> Screens.shown(main.findViewById(R.id.layoutTitleMyBroadCasts)));
        assertEquals("My BroadCast", ((TextView) main.findViewById(R.id.textViewMyBroadCasts)).getText().toString());

        // Opened again, the screen and its balance popup show the 150 the server holds.
        Screens.await(() -> Screens.shown(main.findViewById(R.id.textViewCity)));
        main.findViewById(R.id.textViewCity).performClick();
        Activity again = Screens.next(main);
        Screens.await(() -> "150".contentEquals(((TextView) again.findViewById(R.id.textViewGoldBars)).getText()));
        again.findViewById(R.id.layoutGoldBars).performClick();
        Screens.await(() -> true);
        assertEquals("150", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewMyGoldBars)).getText().toString());
        assertEquals(1, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewUserName)).getLineCount()); // the popup is wide enough to read
    }

    /** The 12 PM slot books noon to 1 PM, whatever the hour is now. */
    @Test
    public void theNoonSlotBooksNoon() {
        String token = Screens.signedIn("booker2").getToken();
        Activity book = openSlot("booker2", 2, "12 PM"); // the day after tomorrow, which no other test books

        com.google.gson.JsonObject booked = payAndRead(book, token);
        assertEquals("1200", booked.get("startTime").getAsString().substring(8));
        assertEquals("1300", booked.get("endTime").getAsString().substring(8));
    }

    /** Switched to the half hour, the 2 PM slot books 2:30 to 3:30 PM, as the screen says. */
    @Test
    public void theHalfHourBooksTheHalfHour() {
        String token = Screens.signedIn("booker3").getToken();
        Activity book = openSlot("booker3", 3, "2 PM");
        book.findViewById(R.id.timeFormatChanger).performClick();
        Screens.await(() -> true);
        org.junit.Assert.assertTrue(((TextView) book.findViewById(R.id.textViewTime)).getText().toString().endsWith("2:30 PM - 3:30 PM"));

        com.google.gson.JsonObject booked = payAndRead(book, token);
        assertEquals("1430", booked.get("startTime").getAsString().substring(8));
        assertEquals("1530", booked.get("endTime").getAsString().substring(8));
    }

    /** The booking screen, opened from Discover with 250 gold bars, with a slot of a day from now picked. */
    private Activity openSlot(String user, int day, String slot) {
        backend.setGoldBars(backend.userId(user), 250);
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabDiscover).performClick();
        Screens.await(() -> Screens.shown(main.findViewById(R.id.textViewCity)));
        main.findViewById(R.id.textViewCity).performClick();
        Activity book = Screens.next(main);
        RecyclerView dates = book.findViewById(R.id.recyclerViewDate);
        Screens.await(() -> dates.getChildCount() > day);
        dates.getChildAt(day).findViewById(R.id.cellContainerWeek).performClick();
        RecyclerView slots = book.findViewById(R.id.recyclerDayTimeSlot);
        Screens.await(() -> Screens.row(slots, slot) != null);
        Screens.row(slots, slot).findViewById(R.id.containerDayTime).performClick();
        Screens.await(() -> true);
        return book;
    }

    /** Pays for the picked slot and returns the booking my plaza then lists. */
    private static com.google.gson.JsonObject payAndRead(Activity book, String token) {
        book.findViewById(R.id.layoutPayToBroadcast).performClick();
        Screens.await(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutReloadAndBook).performClick();
        Screens.await(book::isFinishing);
        return Screens.call(token, "GET", "broadcasts/my-plaza").getAsJsonObject()
                .getAsJsonArray("mine").get(0).getAsJsonObject();
    }
}
