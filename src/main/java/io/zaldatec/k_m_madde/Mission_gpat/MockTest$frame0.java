/*
 * Holds the shared variables of one procedure body and dispatches its four one-argument procedures
 * by selector through match1 and apply1. comparePass builds a MockTest$frame0$1frame1 closure and
 * runs it over a range of positions; that closure uses the $score, $name and $status fields here
 * as scratch while it compares and swaps items of two global lists. appendPosition, appendName and
 * appendScore each add one value to one of the three $list fields, taking either the position
 * itself or the item at that position in a global list.
 */
package io.zaldatec.k_m_madde.Mission_gpat;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class MockTest$frame0 extends ModuleBody
{
  /**
   * Targets for the three append procedures: $list gets scores, $list$1 gets names, and $list$2
   * gets the positions.
   */
  Object $list;
  Object $list$1;
  Object $list$2;
  /**
   * These scratch values are written and read by swapIfLower; after a pass ends they still hold
   * the values from its last comparison.
   */
  Object $name1;
  Object $name2;
  Object $score1;
  Object $score2;
  Object $status;
  /**
   * Selectors 2 to 5 tie these procedures to the cases in apply1 and match1, so the numbers must
   * stay in step in all three places.
   */
  final ModuleMethod lambda$Fn477 = new ModuleMethod(this, 2, null, 4097);
  final ModuleMethod lambda$Fn479 = new ModuleMethod(this, 3, null, 4097);
  final ModuleMethod lambda$Fn480 = new ModuleMethod(this, 4, null, 4097);
  final ModuleMethod lambda$Fn481 = new ModuleMethod(this, 5, null, 4097);

  @Override
  public Object apply1(ModuleMethod proc, Object value) throws Throwable
  {
    switch (proc.selector)
    {
      case 2:
        return comparePass(value);
      case 3:
        return appendPosition(value);
      case 4:
        return appendName(value);
      case 5:
        return appendScore(value);
      default:
        return super.apply1(proc, value);
    }
  }

  @Override
  public int match1(ModuleMethod proc, Object value, CallContext context)
  {
    // All four procedures take one argument, so each is accepted the same way: the argument and
    // procedure are stored in the context and 0 is returned.
    switch (proc.selector)
    {
      case 2:
      case 3:
      case 4:
      case 5:
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;
      default:
        return super.match1(proc, value, context);
    }
  }

  // Runs the inner comparison pass from the position after the given one to the end of the score list.
  Object comparePass(Object start) throws Throwable
  {
    // A new closure per call gives each pass its own first, while the outer link lets the swap
    // step reach the shared fields here.
    MockTest$frame0$1frame1 closureEnv = new MockTest$frame0$1frame1();
    closureEnv.outer = this;
    closureEnv.first = start;
    Object first;
    // The same unbound guard as in the closure: a Package value signals an error naming the
    // variable instead of being used.
    if (closureEnv.first instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1479);
      message[2] = " is not bound in the current context";
      first = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      first = closureEnv.first;
    }
    // yailForRange calls swapIfLowerProc for each value from first plus Lit94 up to the length of
    // the Lit157 list, stepping by Lit94, and its result is returned. The length is evaluated
    // once, before any swap runs, and the swap step only replaces items, so the bound stays
    // correct during the pass.
    return runtime.yailForRange(closureEnv.swapIfLowerProc,
        runtime.callYailPrimitive(AddOp.$Pl, LList.list2(first, MockTest.Lit94), MockTest.Lit1496, "+"),
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
            LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit157, runtime.$Stthe$Mnnull$Mnvalue$St)),
            MockTest.Lit1497, "length of list"),
        MockTest.Lit94);
  }

  /**
   * Adds the position value itself, not a list item, to $list$2, after the same unbound guards
   * used elsewhere.
   */
  Object appendPosition(Object number) throws Throwable
  {
    Object target;
    if (this.$list$2 instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1500);
      message[2] = " is not bound in the current context";
      target = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      target = this.$list$2;
    }
    if (number instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit6);
      message[2] = " is not bound in the current context";
      number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(target, number), MockTest.Lit1501, "add items to list");
  }

  /**
   * Adds the item at the given position of the Lit158 list to $list$1. The item is selected before
   * the add runs, so a position the select rejects leaves $list$1 unchanged.
   */
  Object appendName(Object number) throws Throwable
  {
    Object target;
    if (this.$list$1 instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1500);
      message[2] = " is not bound in the current context";
      target = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      target = this.$list$1;
    }
    Object source = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit158, runtime.$Stthe$Mnnull$Mnvalue$St);
    if (number instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit6);
      message[2] = " is not bound in the current context";
      number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(target,
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(source, number), MockTest.Lit1504, "select list item")),
        MockTest.Lit1505, "add items to list");
  }

  /**
   * Works like appendName, but selects from the Lit157 list and adds the item to $list.
   */
  Object appendScore(Object number) throws Throwable
  {
    Object target;
    if (this.$list instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit1500);
      message[2] = " is not bound in the current context";
      target = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    else
    {
      target = this.$list;
    }
    Object source = runtime.lookupGlobalVarInCurrentFormEnvironment(MockTest.Lit157, runtime.$Stthe$Mnnull$Mnvalue$St);
    if (number instanceof Package)
    {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(MockTest.Lit6);
      message[2] = " is not bound in the current context";
      number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    }
    // Both the select and the add go through callYailPrimitive, so any error they raise is
    // reported under the block labels given here.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(target,
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(source, number), MockTest.Lit1508, "select list item")),
        MockTest.Lit1509, "add items to list");
  }
}
