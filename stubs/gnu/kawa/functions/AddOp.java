// Stand-in for Kawa's gnu.kawa.functions.AddOp: + on the runtime stand-in's numbers, BigDecimals,
// so whole numbers stay whole.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.math.BigDecimal;

public class AddOp extends Procedure
{
  public static final AddOp $Pl = new AddOp();

  @Override
  public Object applyN(Object[] args)
  {
    BigDecimal sum = BigDecimal.ZERO;
    for (Object arg : args)
      sum = sum.add((BigDecimal) arg);
    return sum;
  }
}
