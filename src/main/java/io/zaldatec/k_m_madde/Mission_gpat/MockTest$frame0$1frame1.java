/*
 * Holds the state for one comparison pass and does the compare-and-swap step for each position it
 * is given. comparePass in MockTest$frame0 builds one instance, sets outer and first, then hands
 * swapIfLowerProc to runtime.yailForRange; each call it makes is accepted by match1 and routed by
 * apply1 to swapIfLower. swapIfLower reads two scores and two names into fields of the outer frame
 * and compares the scores. When the score at first is lower, it writes the scores and names back
 * crossed over into the two global lists. Because those fields live on outer rather than here,
 * each call overwrites what the previous call left in them.
 */
package io.zaldatec.k_m_madde.Mission_gpat;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Closure for one call of comparePass: first stays fixed while swapIfLower is called once for each
 * value of second.
 */
public class MockTest$frame0$1frame1 extends ModuleBody
{
  /**
   * Position taken from comparePass; it is read on every call and never reassigned here.
   */
  Object first;
  /**
   * Frame whose $score1, $score2, $name1, $name2 and $status fields swapIfLower uses as scratch;
   * comparePass sets it before any call, and swapIfLower fails on its first field write if it is
   * still null.
   */
  MockTest$frame0 outer;
  /**
   * Procedure object given to yailForRange; its selector 1 is the value match1 and apply1 test to
   * reach swapIfLower, so all three must agree.
   */
  final ModuleMethod swapIfLowerProc = new ModuleMethod(this, 1, null, 4097);

  /**
   * Accepts a one-argument call on selector 1 by storing the argument and procedure in the call
   * context and returning 0, so that apply1 can run it; other selectors go to ModuleBody.
   */
  @Override
  public int match1(ModuleMethod proc, Object value, CallContext context)
  {
    if (proc.selector == 1)
    {
      context.value1 = value;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value, context);
  }

  // Swaps the scores and names at both positions when the score at the first position is lower.
  Object swapIfLower(Object second) throws Throwable
  {
    // Cleared before each comparison so that a true left by the previous position cannot trigger a
    // swap at this one.
    this.outer.$status = Boolean.FALSE;
    // Lit157 names the global list the scores are read from, with the runtime's null value passed
    // as the fallback for the lookup.
    Object scores1 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit157, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object firstIndex1;
    // A Package value is treated as an unbound variable: a runtime error naming the variable is
    // signalled instead of using the value. The same guard comes before every read of first,
    // second and the outer fields below.
    if (this.first instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1479);
      message[2] = " is not bound in the current context";
      firstIndex1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      firstIndex1 = this.first;
    }
    // Both scores and both names are read into outer before any list is written. The replacements
    // below overwrite the first position before the second, so without these saved copies the
    // second position would get its own value back.
    this.outer.$score1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(scores1, firstIndex1), MockTest.Lit1480, "select list item");
    Object scores2 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit157, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object secondIndex1;
    if (second instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1481);
      message[2] = " is not bound in the current context";
      secondIndex1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      secondIndex1 = second;
    }
    this.outer.$score2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(scores2, secondIndex1), MockTest.Lit1482, "select list item");
    // Lit158 names the global list of names, read in the same way so that names move together with
    // their scores.
    Object names1 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit158, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object firstIndex2;
    if (this.first instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1479);
      message[2] = " is not bound in the current context";
      firstIndex2 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      firstIndex2 = this.first;
    }
    this.outer.$name1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(names1, firstIndex2), MockTest.Lit1483, "select list item");
    Object names2 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit158, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object secondIndex2;
    if (second instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1481);
      message[2] = " is not bound in the current context";
      secondIndex2 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      secondIndex2 = second;
    }
    this.outer.$name2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(names2, secondIndex2), MockTest.Lit1484, "select list item");
    Object leftScore;
    if (this.outer.$score1 instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1485);
      message[2] = " is not bound in the current context";
      leftScore = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      leftScore = this.outer.$score1;
    }
    // The two guarded values feed the strict less-than comparison below.
    Object rightScore;
    if (this.outer.$score2 instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1486);
      message[2] = " is not bound in the current context";
      rightScore = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      rightScore = this.outer.$score2;
    }
    // Less-than is strict, so equal scores keep their current order.
    // For example, scores 70 at first and 90 at second give true, and the lists end up with 90
    // first and 70 second.
    if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(leftScore, rightScore), MockTest.Lit1487, "<") != Boolean.FALSE)
    {
      this.outer.$status = Boolean.TRUE;
    }
    // $status is read back from outer rather than from the comparison, so it holds true only when
    // the comparison in this same call succeeded.
    Object status;
    if (this.outer.$status instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1488);
      message[2] = " is not bound in the current context";
      status = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      status = this.outer.$status;
    }
    Object result;
    // Compares status with true through the yail equality primitive; any result other than false
    // runs the swap.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(status, Boolean.TRUE), MockTest.Lit1489, "=") != Boolean.FALSE)
    {
      // Swap of scores: the first position receives $score2 and the second receives $score1. If
      // the score at first is 50 and at second is 95, the first position ends with 95 and the
      // second with 50.
      Object scores3 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit157, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object firstIndex3;
      if (this.first instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1479);
        message[2] = " is not bound in the current context";
        firstIndex3 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        firstIndex3 = this.first;
      }
      Object newScore1;
      if (this.outer.$score2 instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1486);
        message[2] = " is not bound in the current context";
        newScore1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        newScore1 = this.outer.$score2;
      }
      // The scores list is looked up again for each replace, so every write goes to whatever list
      // the global currently holds.
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(scores3, firstIndex3, newScore1), MockTest.Lit1490, "replace list item");
      Object scores4 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit157, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object secondIndex3;
      if (second instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1481);
        message[2] = " is not bound in the current context";
        secondIndex3 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        secondIndex3 = second;
      }
      Object newScore2;
      if (this.outer.$score1 instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1485);
        message[2] = " is not bound in the current context";
        newScore2 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        newScore2 = this.outer.$score1;
      }
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(scores4, secondIndex3, newScore2), MockTest.Lit1491, "replace list item");
      // Names are swapped next in the same pattern, using $name2 for the first position and $name1
      // for the second.
      Object names3 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit158, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object firstIndex4;
      if (this.first instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1479);
        message[2] = " is not bound in the current context";
        firstIndex4 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        firstIndex4 = this.first;
      }
      Object newName1;
      if (this.outer.$name2 instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1492);
        message[2] = " is not bound in the current context";
        newName1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        newName1 = this.outer.$name2;
      }
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(names3, firstIndex4, newName1), MockTest.Lit1493, "replace list item");
      Object names4 = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit158, runtime.$Stthe$Mnnull$Mnvalue$St);
      // This guard reassigns the parameter second itself rather than a new local; second is last
      // used in the replace below.
      if (second instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1481);
        message[2] = " is not bound in the current context";
        second = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      Object newName2;
      if (this.outer.$name1 instanceof Package)
      {
        Object[] message = new Object[3];
        message[0] = "The variable ";
        message[1] = runtime.getDisplayRepresentation(MockTest.Lit1494);
        message[2] = " is not bound in the current context";
        newName2 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }
      else
      {
        newName2 = this.outer.$name1;
      }
      // The value of this last name replacement is what swapIfLower returns after a swap.
      result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(names4, second, newName2), MockTest.Lit1495, "replace list item");
    }
    else
    {
      // No swap: both lists are left unchanged and Values.empty is returned.
      result = Values.empty;
    }
    return result;
  }

  /**
   * Runs a call accepted by match1: selector 1 runs swapIfLower on the argument, and any other
   * selector goes to ModuleBody.
   */
  @Override
  public Object apply1(ModuleMethod proc, Object value) throws Throwable
  {
    if (proc.selector == 1)
      return swapIfLower(value);
    return super.apply1(proc, value);
  }
}
