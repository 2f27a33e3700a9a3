// Stand-in for Kawa's gnu.expr.ModuleBody: runs a module's one-argument procedures through match1
// and apply1.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply1(ModuleMethod proc, Object value) throws Throwable
  {
    throw new IllegalArgumentException("no procedure with selector " + proc.selector);
  }

  // Any value other than 0 turns the call down.
  public int match1(ModuleMethod proc, Object value, CallContext context)
  {
    return -1;
  }

  // The argument is accepted first, which leaves it in the context, and then applied from there.
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    if (args.length != 1 || match1(proc, args[0], context) != 0)
      throw new IllegalArgumentException("wrong arguments to the procedure with selector " + proc.selector);
    return apply1(proc, context.value1);
  }
}
