// Stand-in for Kawa's gnu.mapping.Procedure: the one type the runtime stand-in applies, whether a
// module's method or a built-in such as + or <.
package gnu.mapping;

public abstract class Procedure
{
  public abstract Object applyN(Object[] args) throws Throwable;
}
