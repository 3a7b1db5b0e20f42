import com.brinelin.mmbase.testdata.MMBaseTestDataHelper;

/**
 * Prints a timestamp, a sample value and node numbers.
 * Arguments: type, attribute name, node name, counter, size.
 */
public class TestDataExample {

    public static void main(String[] args) {
        MMBaseTestDataHelper helper = new MMBaseTestDataHelper();
        System.out.println(helper.getTimeStamp());
        // Needs all five arguments, and the fourth must parse as an int or parseInt throws.
        System.out.println(helper.getTestData(args[0], args[1], args[2], Integer.parseInt(args[3])));
        System.out.println(helper.getNodeNumbers(args[4]));
    }

}
