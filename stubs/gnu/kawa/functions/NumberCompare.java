// Stand-in for Kawa's gnu.kawa.functions.NumberCompare: only strict less-than, the one comparison
// the frames use, on the runtime stand-in's numbers, BigDecimals.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.math.BigDecimal;

public class NumberCompare extends Procedure
{
  @Override
  public Object applyN(Object[] args)
  {
    for (int i = 1; i < args.length; i++)
    {
      if (((BigDecimal) args[i - 1]).compareTo((BigDecimal) args[i]) >= 0)
        return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }
}
