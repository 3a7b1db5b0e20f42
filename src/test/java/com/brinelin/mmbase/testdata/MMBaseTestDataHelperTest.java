/*
 * JUnit tests that pin down the observable behaviour of one MMBaseTestDataHelper instance: the
 * timestamp format, the value produced for each attribute type, and how node numbers are handed
 * out. Each test calls the helper directly and checks the returned strings or collections.
 */
package com.brinelin.mmbase.testdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;

public class MMBaseTestDataHelperTest {

    private final MMBaseTestDataHelper helper = new MMBaseTestDataHelper();

    @Test
    public void timeStampIsNowAsFourteenDigits() {
        // Because the stamp has fixed-width digits, comparing strings orders them in time, so the
        // stamp must fall between the two readings.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String before = format.format(new Date());
        String stamp = helper.getTimeStamp();
        String after = format.format(new Date());
        assertTrue(stamp.matches("\\d{14}"));
        assertTrue(before.compareTo(stamp) <= 0 && stamp.compareTo(after) <= 0);
    }

    @Test
    public void stringsGetSuffixNodeAndAttribute() {
        // Type names match without regard to case, and "java.lang.String" and "Html" count as
        // strings; the counter 11 gives "11th", not "11st".
        assertEquals("1st news's title", helper.getTestData("STRING", "title", "news", 1));
        assertEquals("2nd news's title", helper.getTestData("string", "title", "news", 2));
        assertEquals("3rd a's b", helper.getTestData("java.lang.String", "b", "a", 3));
        assertEquals("11th a's b", helper.getTestData("Html", "b", "a", 11));
    }

    @Test
    public void otherTypesGetTheirValues() {
        assertEquals("7", helper.getTestData("long", "n", "a", 7));
        assertEquals("7", helper.getTestData("INT", "n", "a", 7));
        // A double is built from the counter, so 3 yields "3.3".
        assertEquals("3.3", helper.getTestData("double", "n", "a", 3));
        assertEquals("1", helper.getTestData("BOOLEAN", "n", "a", 9));
        assertNull(helper.getTestData("BYTE", "n", "a", 1));
        assertNull(helper.getTestData("FLOAT", "n", "a", 1));
        // Dates come back as epoch seconds, so the bounds are milliseconds divided by 1000.
        long before = System.currentTimeMillis() / 1000;
        long date = Long.parseLong(helper.getTestData("date", "n", "a", 1));
        assertTrue(before <= date && date <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void nodeNumbersRiseAcrossCalls() {
        // The first number isn't fixed, so it is read back; the next call continues at start+3 on
        // the same helper.
        List first = new ArrayList(helper.getNodeNumbers("3"));
        int start = Integer.parseInt((String) first.get(0));
        assertEquals(Arrays.asList("" + start, "" + (start + 1), "" + (start + 2)), first);
        assertEquals(Arrays.asList("" + (start + 3)), new ArrayList(helper.getNodeNumbers("1")));
    }

    @Test
    public void nodeNumberSizeFallsBackToFiveAndNoneBelowOne() {
        // A null or non-numeric size falls back to 5, while zero or a negative size yields
        // nothing.
        assertEquals(5, helper.getNodeNumbers(null).size());
        assertEquals(5, helper.getNodeNumbers("many").size());
        assertTrue(helper.getNodeNumbers("0").isEmpty());
        assertTrue(helper.getNodeNumbers("-2").isEmpty());
    }

}
