/*
 * Produces placeholder values for generated test data: a local timestamp in yyyyMMddHHmmss form,
 * sample attribute values chosen by a type name and a counter, and batches of node numbers.
 * getTestData builds each value only from its arguments and the clock. getNodeNumbers instead
 * draws from a static counter shared by every instance, so each batch continues where the previous
 * one stopped.
 */
package com.brinelin.mmbase.testdata;

import com.brinelin.mmbase.uml.MMBaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

public class MMBaseTestDataHelper extends MMBaseHelper {

    private static int nodeCounter = 0;

    /**
     * Reads the clock once and pads every field except the year to two digits, so month 3 becomes
     * "03" and the fields stay fixed-width.
     */
    public String getTimeStamp() {
        GregorianCalendar calendar = new GregorianCalendar();
        String year = "" + calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the added 1.
        int monthInt = calendar.get(Calendar.MONTH) + 1;
        String month = "";
        if (monthInt < 10) {
            month = "0" + monthInt;
        } else {
            month = "" + monthInt;
        }

        int dayInt = calendar.get(Calendar.DAY_OF_MONTH);
        String day = "";
        if (dayInt < 10) {
            day = "0" + dayInt;
        } else {
            day = "" + dayInt;
        }

        int hourInt = calendar.get(Calendar.HOUR_OF_DAY);
        String hour = "";
        if (hourInt < 10) {
            hour = "0" + hourInt;
        } else {
            hour = "" + hourInt;
        }

        int minuteInt = calendar.get(Calendar.MINUTE);
        String minute = "";
        if (minuteInt < 10) {
            minute = "0" + minuteInt;
        } else {
            minute = "" + minuteInt;
        }

        int secondInt = calendar.get(Calendar.SECOND);
        String second = "";
        if (secondInt < 10) {
            second = "0" + secondInt;
        } else {
            second = "" + secondInt;
        }

        return year + month + day + hour + minute + second;
    }

    /**
     * Type names match case-insensitively, and an unrecognised type returns null, as BYTE does.
     * For text types, counter 2, node "news" and attribute "title" give "2nd news's title".
     */
    public String getTestData(String type, String attributeName, String nodeName,
            int counter) {

        String returnString = null;
        if ("STRING".equalsIgnoreCase(type) || "JAVA.LANG.STRING".equalsIgnoreCase(type)
                || "HTML".equalsIgnoreCase(type)) {
            if (counter == 1) {
                returnString = counter + "st";
            } else if (counter == 2) {
                returnString = counter + "nd";
            } else if (counter == 3) {
                returnString = counter + "rd";
            } else {
                returnString = counter + "th";
            }
            returnString = returnString + " " + nodeName + "'s " + attributeName;
        } else if ("LONG".equalsIgnoreCase(type) || "INT".equalsIgnoreCase(type)) {
            returnString = counter + "";
        } else if ("DOUBLE".equalsIgnoreCase(type)) {
            // Counter 3 gives "3.3".
            returnString = counter + "." + counter;
        } else if ("BYTE".equalsIgnoreCase(type)) {
            returnString = null;
        } else if ("BOOLEAN".equalsIgnoreCase(type)) {
            returnString = "1";
        } else if ("DATE".equalsIgnoreCase(type)) {
            // Integer division truncates the milliseconds to whole seconds since the epoch.
            returnString = (new Date().getTime() / 1000) + "";
        }

        return returnString;
    }

    /**
     * A count that isn't an integer falls back to 5, and zero or a negative count returns an empty
     * collection. Numbers are taken after each increment, so on a fresh counter a size of 3
     * returns "1", "2", "3".
     */
    public synchronized Collection getNodeNumbers(String stringSize) {
        int size = 5;
        try {
            size = Integer.parseInt(stringSize);
        } catch (Exception e) {
            // keep the default size
        }
        System.out.println("Number of nodes: " + size);
        Collection nodeNumbers = new ArrayList();
        for (int i = 0; i < size; i++) {
            increaseNodeCounter();
            nodeNumbers.add(nodeCounter + "");
        }
        return nodeNumbers;
    }

    private void increaseNodeCounter() {
        synchronized (this) {
            nodeCounter++;
        }
    }

}
