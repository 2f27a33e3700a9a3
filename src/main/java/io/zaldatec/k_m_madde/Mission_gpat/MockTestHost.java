package io.zaldatec.k_m_madde.Mission_gpat;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

/**
 * Stand-in for the screen's host, the blocks app's runtime on a phone, which no registry serves:
 * it creates MockTest, fills its globals from name and score pairs, ranks them and prints the
 * three lists, or the runtime error as the screen would show it.
 */
public class MockTestHost
{
  public static void main(String[] args) throws Throwable
  {
    if (args.length % 2 != 0)
    {
      System.err.println("usage: NAME SCORE [NAME SCORE ...]");
      System.exit(2);
    }
    try
    {
      LList ranked = rank(args);
      System.out.println("scores: " + runtime.getDisplayRepresentation(ranked.get(0)));
      System.out.println("names: " + runtime.getDisplayRepresentation(ranked.get(1)));
      System.out.println("positions: " + runtime.getDisplayRepresentation(ranked.get(2)));
    }
    catch (runtime.YailRuntimeError error)
    {
      System.err.println(error.errorType + ": " + error.getMessage());
      System.exit(1);
    }
  }

  // Stands in for the part of the app, not in this repository, that fills the two globals.
  static LList rank(String... pairs) throws Throwable
  {
    MockTest screen = new MockTest();
    Object scores = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit157, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object names = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit158, runtime.$Stthe$Mnnull$Mnvalue$St);
    for (int i = 0; i < pairs.length; i += 2)
    {
      runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex.applyN(new Object[] { names, pairs[i] });
      runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex.applyN(new Object[] { scores, pairs[i + 1] });
    }
    return screen.rankScores();
  }
}
