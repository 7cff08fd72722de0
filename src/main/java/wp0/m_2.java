/*
 * Lock-free front for a chain of n_2 instances. The volatile _cur$volatile field, reached only
 * through the static updater a, holds the current one, which starts as new n_2(8, flag). Each
 * operation calls the current instance and, when told to move on, installs current.c() by
 * compare-and-set, then retries on whatever the field holds.
 */
package wp0;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class m_2 {
   public final static AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(m_2.class, Object.class, "_cur$volatile");
   
   private volatile Object _cur$volatile;
   
   public m_2(boolean flag) {
      this._cur$volatile = new n_2(8, flag);
   }
   
   public final boolean a(Runnable task) {
      while (true) {
         AtomicReferenceFieldUpdater updater = m_2.a;
         n_2 current = (n_2)updater.get(this);
         // Result 0 returns true and 2 returns false. Result 1 advances to current.c(), and any
         // other code retries on the same instance.
         int result = current.a(task);
         if (result == 0) {
            return true;
         }
         if (result != 1) {
            if (result != 2) {
               continue;
            }
            return false;
         }
         n_2 next = current.c();
         // Spins only while the field still holds current; if another thread has already replaced
         // it, the loop ends and the outer loop rereads the field.
         while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
         }
      }
   }
   
   public final void b() {
      while (true) {
         AtomicReferenceFieldUpdater updater = m_2.a;
         n_2 current = (n_2)updater.get(this);
         if (current.b()) {
            return;
         }
         n_2 next = current.c();
         while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
         }
      }
   }
   
   /**
    * Example: a low field of 5 and an upper field of 9 give 4. An upper field of 1 and a low field
    * of 0x3FFFFFFE give 3, because the mask wraps the negative difference.
    */
   public final int c() {
      n_2 current = (n_2)m_2.a.get(this);
      current.getClass();
      long state = n_2.g.get(current);
      // distance between the two 30-bit indices packed into the state word
      return (
         (int)((state & 0xFFFFFFFC0000000L) >> 30) - 
        (int)(0x3FFFFFFFL & state)) & 0x3FFFFFFF;
   }
   
   public final Object d() {
      while (true) {
         AtomicReferenceFieldUpdater updater = m_2.a;
         n_2 current = (n_2)updater.get(this);
         Object element = current.d();
         if (element != n_2.h)
            return element; 
         n_2 next = current.c();
         while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
         }
      } 
   }
}
