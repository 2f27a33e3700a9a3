// Stand-in for the blocks app's YAIL runtime, which no registry serves: only the members that the
// MockTest screen calls. Numbers are BigDecimals, lists are java.util lists, and a block's error
// is thrown as a YailRuntimeError.
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

public class runtime extends ModuleBody
{
  /**
   * A block's runtime error, as the screen shows it: its type and its message.
   */
  public static class YailRuntimeError extends RuntimeException
  {
    public final String errorType;

    YailRuntimeError(String message, String errorType)
    {
      super(message);
      this.errorType = errorType;
    }
  }

  // Created before the methods below, which all belong to it.
  static final runtime $instance = new runtime();

  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, null, 0);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, null, 8194);
  public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 3, null, 12291);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 4, null, -4095);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 5, null, 4097);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 6, null, 8194);

  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  // The running screen's globals; only one screen runs at a time.
  private static final Map<Object, Object> currentFormEnvironment = new HashMap<>();

  @Override
  @SuppressWarnings("unchecked")
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable
  {
    switch (proc.selector)
    {
      case 1:
        return new ArrayList<Object>();
      case 2:
        List<Object> items = (List<Object>) args[0];
        return items.get(index(items, args[1], "Select list item"));
      case 3:
        List<Object> target = (List<Object>) args[0];
        target.set(index(target, args[1], "Replace list item"), args[2]);
        return Values.empty;
      case 4:
        ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return Values.empty;
      case 5:
        return BigDecimal.valueOf(((List<?>) args[0]).size());
      case 6:
        // Numbers are equal by value, so 1 and 1.0 are the same number.
        if (args[0] instanceof Number && args[1] instanceof Number)
          return toNumber(args[0]).compareTo(toNumber(args[1])) == 0;
        return Objects.equals(args[0], args[1]);
      default:
        return super.applyN(proc, args);
    }
  }

  // Turns a 1-based index into a 0-based one; an index outside the list is the block's error.
  private static int index(List<?> list, Object number, String operation)
  {
    BigDecimal position = (BigDecimal) number;
    if (position.compareTo(BigDecimal.ONE) < 0 || position.compareTo(BigDecimal.valueOf(list.size())) > 0)
      signalRuntimeError(operation + ": index " + getDisplayRepresentation(position)
          + " is outside the list of length " + list.size(), "Invalid list index");
    return position.intValue() - 1;
  }

  // A number, or text that reads as one, as a BigDecimal; null for anything else.
  private static BigDecimal toNumber(Object value)
  {
    if (value instanceof BigDecimal)
      return (BigDecimal) value;
    if (!(value instanceof Number || value instanceof CharSequence))
      return null;
    try
    {
      return new BigDecimal(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * Coerces each argument to its declared type, list, number or any, then applies the procedure;
   * an argument that can't be had in its type is the block's error.
   */
  public static Object callYailPrimitive(Procedure proc, LList args, LList types, String blockName) throws Throwable
  {
    Object[] values = args.toArray();
    for (int i = 0; i < values.length; i++)
    {
      boolean fits = true;
      if ("number".equals(types.get(i)))
      {
        values[i] = toNumber(values[i]);
        fits = values[i] != null;
      }
      else if ("list".equals(types.get(i)))
      {
        fits = values[i] instanceof List;
      }
      if (!fits)
        signalRuntimeError("The operation " + blockName + " cannot accept the arguments: "
            + getDisplayRepresentation(args), "Bad arguments to " + blockName);
    }
    return proc.applyN(values);
  }

  // Calls the body for each number from start to end inclusive; a negative step counts down.
  public static Object yailForRange(Procedure body, Object start, Object end, Object step) throws Throwable
  {
    BigDecimal last = (BigDecimal) end;
    BigDecimal by = (BigDecimal) step;
    for (BigDecimal i = (BigDecimal) start; by.signum() < 0 ? i.compareTo(last) >= 0 : i.compareTo(last) <= 0; i = i.add(by))
      body.applyN(new Object[] { i });
    return $Stthe$Mnnull$Mnvalue$St;
  }

  public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value)
  {
    currentFormEnvironment.put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue)
  {
    return currentFormEnvironment.getOrDefault(name, defaultValue);
  }

  public static String getDisplayRepresentation(Object value)
  {
    if (value instanceof BigDecimal)
      return ((BigDecimal) value).toPlainString();
    if (!(value instanceof List))
      return String.valueOf(value);
    StringJoiner shown = new StringJoiner(", ", "[", "]");
    for (Object item : (List<?>) value)
      shown.add(getDisplayRepresentation(item));
    return shown.toString();
  }

  public static Object signalRuntimeError(Object message, Object errorType)
  {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }
}
