package io.zaldatec.k_m_madde.Mission_gpat;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.math.BigDecimal;

/**
 * The MockTest screen, as far as this repository holds it: its score and name globals and the
 * procedure that ranks them through MockTest$frame0.
 */
public class MockTest
{
  static final String Lit6 = "number";
  static final BigDecimal Lit94 = BigDecimal.ONE;
  static final String Lit157 = "scoreList";
  static final String Lit158 = "nameList";
  static final String Lit1479 = "first";
  static final LList Lit1480 = LList.list2("list", "number");
  static final String Lit1481 = "second";
  static final LList Lit1482 = LList.list2("list", "number");
  static final LList Lit1483 = LList.list2("list", "number");
  static final LList Lit1484 = LList.list2("list", "number");
  static final String Lit1485 = "score1";
  static final String Lit1486 = "score2";
  static final LList Lit1487 = LList.list2("number", "number");
  static final String Lit1488 = "status";
  static final LList Lit1489 = LList.list2("any", "any");
  static final LList Lit1490 = LList.list3("list", "number", "any");
  static final LList Lit1491 = LList.list3("list", "number", "any");
  static final String Lit1492 = "name2";
  static final LList Lit1493 = LList.list3("list", "number", "any");
  static final String Lit1494 = "name1";
  static final LList Lit1495 = LList.list3("list", "number", "any");
  static final LList Lit1496 = LList.list2("number", "number");
  static final LList Lit1497 = LList.list1("list");
  static final String Lit1500 = "list";
  static final LList Lit1501 = LList.list2("list", "any");
  static final LList Lit1504 = LList.list2("list", "number");
  static final LList Lit1505 = LList.list2("list", "any");
  static final LList Lit1508 = LList.list2("list", "number");
  static final LList Lit1509 = LList.list2("list", "any");

  // Defined when the screen is created, so each new screen starts from two empty lists.
  public MockTest() throws Throwable
  {
    runtime.addGlobalVarToCurrentFormEnvironment(Lit157,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    runtime.addGlobalVarToCurrentFormEnvironment(Lit158,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
  }

  /**
   * Sorts both globals by score, highest first, then hands back three lists in rank order: the
   * scores, the names and the positions 1 to N.
   */
  public LList rankScores() throws Throwable
  {
    MockTest$frame0 frame = new MockTest$frame0();
    // The sort keeps the length, so it is read once for all four loops.
    Object length = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit157, runtime.$Stthe$Mnnull$Mnvalue$St)),
        Lit1497, "length of list");
    runtime.yailForRange(frame.lambda$Fn477, Lit94, length, Lit94);
    frame.$list = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    runtime.yailForRange(frame.lambda$Fn481, Lit94, length, Lit94);
    frame.$list$1 = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    runtime.yailForRange(frame.lambda$Fn480, Lit94, length, Lit94);
    frame.$list$2 = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    runtime.yailForRange(frame.lambda$Fn479, Lit94, length, Lit94);
    return LList.list3(frame.$list, frame.$list$1, frame.$list$2);
  }
}
