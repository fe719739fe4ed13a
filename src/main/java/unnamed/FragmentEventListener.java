/*
 * Callback contract for fragment lifecycle changes, each tagged with a player index and a
 * PeriodKey. A failure also carries its exception, and a resume carries an int adjustment.
 */
package unnamed;

public interface FragmentEventListener {

  void onFragmentAttached(int playerIndex, PeriodKey periodKey);

  void onFragmentDetached(int playerIndex, PeriodKey periodKey);

  void onFragmentFailed(int playerIndex, PeriodKey periodKey, Exception cause);

  void onFragmentResumed(int playerIndex, PeriodKey periodKey, int adjustmentRequired);

  void onFragmentPaused(int playerIndex, PeriodKey periodKey);

  void onFragmentDestroyed(int playerIndex, PeriodKey periodKey);
}
