/**
 * Merges two sorted int arrays into a new array, and sorts an int array in place with recursive
 * top-down merge sort, printing trace lines along the way. The recursive sort halves a range and
 * calls merge on each pair of adjacent sorted halves. Merge stages results in a caller-supplied
 * scratch array at the same indices. main demonstrates a two-array merge, a single in-array merge
 * and a full sort.
 */
public class MergeSort {
    public int[] simpleMerge(int[] a, int[] b) {
        int c[] = new int [a.length+b.length];
        int aPos = 0, bPos = 0, cPos = 0;

        // The comparison is strict, so on equal values the element from b is taken first.
        while(aPos < a.length && bPos < b.length)
            if (a[aPos] < b[bPos])
                c[cPos++] = a[aPos++];
            else
                c[cPos++] = b[bPos++];
        // At most one of these tail loops copies anything, because the first loop stops once
        // either array is used up.
        while(aPos < a.length)
            c[cPos++] = a[aPos++];
        while(bPos < b.length)
            c[cPos++] = b[bPos++];

        for (int k=0; k<c.length; k++) {
            System.out.println ("Index " + k + " is --> " + c[k]);	  
        }

        return c;
    }


    /**
     * Sorts the inclusive range a[left..right], so tmpArray must be at least right+1 long.
     */
    private void mergeSort(int[] a, int[] tmpArray, int left, int right) {
        System.out.println ("mergeSort:   Left is " + left + ", right is " + right);
        if (left < right) {
            // For example, left 0 and right 13 give center 6, so the halves are 0..6 and 7..13.
            int center = (left + right) / 2;
            mergeSort(a, tmpArray, left, center);
            mergeSort(a, tmpArray, center + 1, right);
            merge(a, tmpArray, left, center + 1, right);
        }
    }

    private void merge(int[] A, int[] tmpArray, int leftPos, int rightPos, int rightEnd) {
        System.out.println ("merge:   " + leftPos + ", " + rightPos + ", " + rightEnd);
        int tmpPos = leftPos;
        // Counted before the loops advance leftPos, so the copy-back can walk down from rightEnd.
        int numElements = rightEnd - leftPos + 1;
        int leftEnd = rightPos - 1;

        // Main loop
        while(leftPos <= leftEnd && rightPos <= rightEnd) 
            if (A[leftPos] < A[rightPos])
                tmpArray[tmpPos++] = A[leftPos++];
            else
                tmpArray[tmpPos++] = A[rightPos++];

        System.out.println (leftPos + " " + rightPos);

        while(leftPos <= leftEnd)
            tmpArray[tmpPos++] = A[leftPos++];
        while(rightPos <= rightEnd)
            tmpArray[tmpPos++] = A[rightPos++];
        // Copy the merged range back, from the end
        for(int i = 0; i < numElements; i++, rightEnd--) {
            A[rightEnd] = tmpArray[rightEnd];
            System.out.println ("copying..." + tmpArray[rightEnd] + " to " + rightEnd);
        }
    }

    public static void main (String args[]) {
        int a[] = {1, 5, 40, 60, 65, 80, 99};
        int b[] = {2, 3, 4, 10, 50, 51, 90};

        MergeSort M = new MergeSort ();
        M.simpleMerge (a, b);


        int nums[] = {1, 5, 10, 50, 60, 61, 2, 3, 4, 40, 55, 56, 57};
        int temp[] = new int [nums.length];

        // nums[0..5] and nums[6..12] are each already sorted.
        M.merge (nums, temp, 0, 6, 12);
        for (int k=0; k<nums.length; k++) {
            System.out.println ("nums " + k + " is --> " + nums[k]);	  
        }

// Now a full mergesort:


        int stuff[] = {6, 18, 50, 83, 23, 38, 98, 105, 32, 75, 81, 1, 3, 20};
        int temporary[] = new int [stuff.length];

        M.mergeSort (stuff, temporary, 0, stuff.length-1);

        for (int k=0; k<stuff.length; k++) {
            System.out.println ("stuff " + k + " is --> " + stuff[k]);	  
        }

    }
}
