/*
 * Tests check MockTestHost.rank, and one frame procedure called directly, against what the runtime
 * stub shows or throws. The runtime keeps the screen's globals in one static map, so every test
 * begins from a new MockTest. That resets both lists to empty, and no test sees another's data.
 */
package io.zaldatec.k_m_madde.Mission_gpat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import org.junit.Test;

public class MockTestTest
{
  @Test
  public void ranksScoresHighestFirstWithTheirNamesAndPositions() throws Throwable
  {
    LList ranked = MockTestHost.rank("Asha", "70", "Ravi", "90", "Meena", "85", "Dev", "70");
    assertEquals("[90, 85, 70, 70]", runtime.getDisplayRepresentation(ranked.get(0)));
    // Asha stays before Dev: a score is only moved past a higher one.
    assertEquals("[Ravi, Meena, Asha, Dev]", runtime.getDisplayRepresentation(ranked.get(1)));
    assertEquals("[1, 2, 3, 4]", runtime.getDisplayRepresentation(ranked.get(2)));
  }

  @Test
  public void aScoreThatIsNotANumberIsTheComparisonsError()
  {
    // "seventy" cannot be read as a number, so the stub's coercion for the less-than comparison
    // throws. The error type it builds is "Bad arguments to " followed by "<".
    runtime.YailRuntimeError error = assertThrows(runtime.YailRuntimeError.class,
        () -> MockTestHost.rank("Asha", "seventy", "Ravi", "90"));
    assertEquals("Bad arguments to <", error.errorType);
  }

  @Test
  public void anUnboundFirstIsNamedInTheError() throws Throwable
  {
    // Only the screen is created here, not its "first" global. The argument given to lambda$Fn477
    // is arbitrary; the assertions expect the error to name "first" as unbound.
    new MockTest();
    MockTest$frame0 frame = new MockTest$frame0();
    runtime.YailRuntimeError error = assertThrows(runtime.YailRuntimeError.class,
        () -> frame.lambda$Fn477.applyN(new Object[] { Object.class.getPackage() }));
    assertEquals("Unbound Variable", error.errorType);
    assertEquals("The variable first is not bound in the current context", error.getMessage());
  }
}
