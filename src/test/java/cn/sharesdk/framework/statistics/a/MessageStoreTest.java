/*
 * Checks how saved messages come back in batches, through the calls on e_2 and the fields of d_2
 * that the test reads. A blank message is expected to give -1 and an empty store no batches. After
 * 250 saves the test expects batches of 100, 100 and 50 whose text joins the messages with
 * newlines in save order.
 */
package cn.sharesdk.framework.statistics.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private void save(int from, int to) {
		for (int i = from; i < to; i++) {
			assertTrue(e_2.a(context, "m" + i, 1000L + i) > 0);
		}
	}

	@Test
	public void savesListsInBatchesAndDeletesByIds() {
		assertEquals(-1, e_2.a(context, "  ", 1L));
		assertEquals(0, e_2.a(context).size());
		save(0, 250);
		ArrayList<d_2> batches = e_2.a(context);
		assertEquals(3, batches.size());
		assertEquals(100, batches.get(0).b.size());
		assertEquals(100, batches.get(1).b.size());
		assertEquals(50, batches.get(2).b.size());
		assertTrue(batches.get(0).a.startsWith("m0\nm1\n"));
		assertTrue(batches.get(0).a.endsWith("\nm99"));
		assertEquals(50, batches.get(2).a.split("\n").length);
		assertTrue(batches.get(2).a.endsWith("\nm249"));

		// Deleting batch 0 by its list must report 100; the 150 left then regroup from m100 into
		// two batches, of 100 and 50.
		assertEquals(100, e_2.a(context, batches.get(0).b));
		batches = e_2.a(context);
		assertEquals(2, batches.size());
		assertTrue(batches.get(0).a.startsWith("m100\n"));
		// Exactly 100 rows make one batch.
		assertEquals(50, e_2.a(context, batches.get(1).b));
		batches = e_2.a(context);
		assertEquals(1, batches.size());
		assertEquals(100, batches.get(0).a.split("\n").length);
	}
}
