/*
 * Checks MergeSort in two ways. One test captures what its main method prints, pulls out the
 * values listed under two labels, and checks they come out sorted. The other test calls
 * simpleMerge directly on two sorted arrays.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;
import org.junit.Test;

public class MergeSortTest {
    private static int[] values(String out, String name) {
        // (?m) lets ^ and $ match at every line, so only whole lines such as "nums 3 is --> 40"
        // count. Values come back in printed order.
        Matcher m = Pattern.compile("(?m)^" + name + " \\d+ is --> (\\d+)$").matcher(out);
        IntStream.Builder v = IntStream.builder();
        while (m.find()) {
            v.add(Integer.parseInt(m.group(1)));
        }
        return v.build().toArray();
    }

    @Test
    public void mainMergesAndSorts() {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            MergeSort.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // Removing \r keeps the $ anchors and the "\n" check working with CRLF output.
        String out = buf.toString().replace("\r", "");
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 10, 40, 50, 55, 56, 57, 60, 61}, values(out, "nums"));
        assertArrayEquals(new int[] {1, 3, 6, 18, 20, 23, 32, 38, 50, 75, 81, 83, 98, 105}, values(out, "stuff"));
        assertTrue(out.contains("\ncopying...105 to 8\n"));
    }

    @Test
    public void simpleMergeMergesSortedArrays() {
        MergeSort m = new MergeSort();
        assertArrayEquals(new int[] {1, 3, 7, 7, 7, 20, 30, 31, 40},
                m.simpleMerge(new int[] {3, 7, 7, 20}, new int[] {1, 7, 30, 31, 40}));
        // An empty second array must give back the first array's values unchanged.
        assertArrayEquals(new int[] {2, 4}, m.simpleMerge(new int[] {2, 4}, new int[0]));
    }
}
