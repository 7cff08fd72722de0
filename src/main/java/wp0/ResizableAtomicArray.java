/*
 * Growable array of atomic slots. Reads past the end return null. Writes past the end copy the
 * slots into a larger array, which then replaces the volatile field.
 */
package wp0;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class ResizableAtomicArray {
   private volatile AtomicReferenceArray<Object> array;
   
   public ResizableAtomicArray(int n) {
      this.array = new AtomicReferenceArray<>(n);
   }
   
   public final int a() {
      return this.array.length();
   }
   
   /**
    * Reads the field once, so the bounds check and the get use the same array.
    */
   public final Object b(int n) {
      AtomicReferenceArray<Object> atomicReferenceArray = this.array;
      return (n < atomicReferenceArray.length()) ? atomicReferenceArray.get(n) : null;
   }
   
   public final void c(int n, CoroutineScheduler.Worker worker) {
      AtomicReferenceArray<Object> atomicReferenceArray = this.array;
      int m = atomicReferenceArray.length();
      if (n < m) {
         atomicReferenceArray.set(n, worker);
         return;
      } 
      // The new length is the larger of twice the old length and n + 1. With length 4, n = 5 gives
      // 8 and n = 20 gives 21.
      int k = m * 2;
      int j = n + 1;
      if (j < k)
         j = k; 
      AtomicReferenceArray<Object> atomicReferenceArray1 = new AtomicReferenceArray<>(j);
      for (int i = 0; i < m; i++)
         atomicReferenceArray1.set(i, atomicReferenceArray.get(i)); 
      atomicReferenceArray1.set(n, worker);
      // Published only after the copy and the new slot are filled, so readers see either the old
      // array or the complete new one.
      this.array = atomicReferenceArray1;
   }
}
