package work.scheduler;

import androidx.work.impl.WorkDatabase;

import work.scheduler.t_2;

import java.util.ArrayList;
import java.util.List;

public class Schedulers {
  public static final String TAG = f9.l_2.g("Schedulers");

  private Schedulers() {}

  /**
   * Every spec in the list is stamped with the same time, read once before the loop. An empty list
   * makes no DAO calls.
   */
  public static void setLastScheduledTime(
      o9.p_2 workSpecDao, f9.a_2 clock, ArrayList<o9.m_2> workSpecs) {
    if (workSpecs.size() > 0) {
      final long now = System.currentTimeMillis();
      for (o9.m_2 workSpec : workSpecs) {
        workSpecDao.l(now, workSpec.a);
      }
    }
  }

  public static void scheduleWork(
      final androidx.work.a_2 configuration,
      final WorkDatabase db,
      final List<t_2> schedulers) {

    // Returns before touching the database, so with no schedulers nothing is stamped or read.
    if (schedulers == null || schedulers.size() == 0) {
      return;
    }

    o9.n_2 workSpecDao = db.w();
    ArrayList<o9.m_2> eligibleWorkSpecs;
    ArrayList<o9.m_2> allEligibleWorkSpecs;
    ArrayList<o9.m_2> allScheduleableWorkSpecs;
    db.c();
    try {
      // Throws ClassCastException if db.w() returns anything other than an o9.p_2.
      o9.p_2 workSpecDaoImpl = (o9.p_2) workSpecDao;
      eligibleWorkSpecs = workSpecDaoImpl.d();

      // Update the schedule time
      setLastScheduledTime(workSpecDaoImpl, configuration.c, eligibleWorkSpecs);

      // Work that is eligible to run, up to the configured limit
      int maxLimit = configuration.j;
      allEligibleWorkSpecs = workSpecDaoImpl.c(maxLimit);

      // Update the schedule time
      setLastScheduledTime(workSpecDaoImpl, configuration.c, allEligibleWorkSpecs);

      // The second query's result is appended to the limited list, so the combined list can hold
      // more than maxLimit entries.
      allEligibleWorkSpecs.addAll(eligibleWorkSpecs);

      // Work handed to the remaining schedulers
      allScheduleableWorkSpecs = workSpecDaoImpl.b();

      db.p();
    } finally {
      // Runs even when a query or stamping step throws, so f() always follows c().
      db.f();
    }

    // Schedulers are called only after the finally block has run. Each scheduler gets exactly one
    // of the two lists, chosen by b().
    if (allEligibleWorkSpecs.size() > 0) {
      // Only schedulers for which b() is true get this list.
      o9.m_2[] eligibleArray =
          allEligibleWorkSpecs.toArray(new o9.m_2[allEligibleWorkSpecs.size()]);
      // One array instance is shared by every scheduler that receives it.
      for (t_2 scheduler : schedulers) {
        if (scheduler.b()) {
          scheduler.d(eligibleArray);
        }
      }
    }

    if (allScheduleableWorkSpecs.size() > 0) {
      // Only schedulers for which b() is false get this list.
      o9.m_2[] allEligibleArray =
          allScheduleableWorkSpecs.toArray(new o9.m_2[allScheduleableWorkSpecs.size()]);
      for (t_2 scheduler : schedulers) {
        if (!scheduler.b()) {
          scheduler.d(allEligibleArray);
        }
      }
    }
  }
}
