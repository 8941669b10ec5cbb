/*
 * Builds the sample parameter definitions used by the data source: simple typed parameters, small
 * and large lists of values, multi-value variants and a linked state and city pair. Each method
 * creates a fresh ParameterImpl or LOVParameterImpl, sets its name, prompt, value type, display
 * attributes and properties, and fills any list of values as an array of Hashtables keyed by
 * attribute name. The two multi-value variants start from createLargeLOVParameter and then rename
 * and reconfigure the object it returns. Checked exceptions from Class.forName pass through
 * rethrow unchanged, so callers need no throws clause.
 */
package oracle.dss.samples.dataSource;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;

import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterMap;

public class ParameterFactory {

  public static Parameter createDateParameter()
  {
    // Class.forName can throw a checked exception, so the body sits in a try whose catch rethrows
    // it without wrapping.
    try {
    ParameterImpl para = new ParameterImpl();
    para.setDefaultValue(new Date(99,1,12));

    para.setDescription("a sample Date Parameter");
    para.setValueType(Class.forName("java.util.Date"));
    para.setDisplayValueType( new ParameterMap("value"));
    para.setFormat("mm/dd/yy");
    para.setName("SimpleDate1");
    para.setPrompt("SimpleDate1");
    return para;
    }
    catch (Throwable t) {
      throw rethrow( t);
    }
  }

  public static Parameter createFloatParameter()
  {
    ParameterImpl para = new ParameterImpl();
    para.setDefaultValue(new Float("100.88"));
    para.setDescription("a sample Float Parameter");
    para.setValueType(float.class);
    para.setDisplayValueType( new ParameterMap("value"));
    para.setFormat("9999.99");
    para.setName("SimpleFloat1");
    para.setPrompt("SimpleFloat1");
    // Property 2 is switched off explicitly, because ParameterImpl.getProperty reports true for
    // property 2 while it has never been set.
    para.setProperty(2,false);
    return para;
  }

  public static Parameter createIntegerParameter()
  {
    ParameterImpl para = new ParameterImpl();
    para.setDefaultValue(new Integer(1001));
    para.setDescription("a sample integer parameter");
    para.setValueType(int.class);
    para.setDisplayValueType( new ParameterMap("value"));
    para.setFormat("9999");
    para.setName("SimpleInteger1");
    para.setPrompt("Select a integer value");
    return para;
  }

  public static Parameter createLOVDateParameter()
  {
    try {
    LOVParameterImpl para = new LOVParameterImpl();
    para.setName("DateLOV");
    para.setPrompt("Select a value for the date LOV");
    para.setDescription("this is a sample date LOV parameter");
    para.setLargeLOV(false);
    para.setDisplayValueType( new ParameterMap(new String[]{"value"}));
    para.setValueType(Class.forName("java.util.Date"));
    para.setProperty(1,true);
    // Builds 65 entries, each a Hashtable holding one formatted date under the value key.
    Hashtable h[] = new Hashtable[65];
    // By the same rules this is 1 February 1999. d is reset to that date before each call, so
    // setDate(0) rolls back to 31 January and the later calls give the following days in order.
    Date d = new Date(99,1,1);
    long start = d.getTime();
    for(int i = 0; i< 65; i++ )
    {
        h[i] = new java.util.Hashtable();
      d.setTime(start);
      d.setDate(i);
      // Dates are stored as text in the default locale's date format, so the strings in the list
      // depend on the runtime locale.
      h[i].put("value", DateFormat.getDateInstance().format(d));
    }
    para.setLOV(h);
    return para;
    }
    catch (Throwable t) {
      throw rethrow( t);
    }
  }

  public static Parameter createLOVParameterWithNullValues()
  {
    try {
    LOVParameterImpl para = new LOVParameterImpl();
    para.setLargeLOV(false);
    para.setName("NullValuePara");
    para.setPrompt("NullValuePara");

    para.setDescription("NullValuePara");
    para.setDisplayValueType( new ParameterMap(new String[]{"value"}));
    para.setValueType(Class.forName("java.lang.String"));

    Hashtable h[] = new Hashtable[2];
    h[0] = new java.util.Hashtable();
    // The backslash is escaped in the literal, so the stored value contains a single backslash.
    h[0].put("value", "demo\\memo.doc");

    h[1] = new java.util.Hashtable();
    h[1].put("value", "NULL");

    para.setLOV(h);
    // The default is a String array of both list entries, which ParameterManagerImpl.getValue
    // returns as it is.
    para.setDefaultValue(new String[]{"demo\\memo.doc", "NULL"});
    para.setProperty(0,true);
    return para;
    }
    catch (Throwable t) {
      throw rethrow( t);
    }
  }

  public static Parameter createSmallLOVParameter()
  {
    try {
    LOVParameterImpl para = new LOVParameterImpl();
    para.setLargeLOV(false);
    para.setName("samllLOV");
    para.setPrompt("smallLOV");

    para.setDescription("a small LOV parameter");
    para.setDisplayValueType( new ParameterMap(new String[]{"value"}));
    para.setValueType(Class.forName("java.lang.String"));
    para.setProperty(1, true);
    Hashtable h[] = new Hashtable[65];
    for(int i = 0; i< 65; i++ )
    {
        h[i] = new java.util.Hashtable();
      // Each value embeds a comma, a double quote and a single quote before the index; entry 3,
      // for example, is item,"' 3.
      h[i].put("value", "item,\"' " + i);
      // The indexed attribute holds the position as text, so entry 3 has indexed "3".
      h[i].put("indexed", Integer.toString(i));
    }
    para.setLOV(h);
    return para;
    }
    catch (Throwable t) {
      throw rethrow( t);
    }
  }

  public static Parameter createLargeLOVParameter()
  {
    try {
    LOVParameterImpl para = new LOVParameterImpl();
    // Marked large, unlike the small lists above, and displays both value and indexed.
    para.setLargeLOV(true);
    para.setName("LargeLOV");
    para.setPrompt("LargeLOV");

    para.setDescription("a large LOV parameter");
    para.setDisplayValueType( new ParameterMap(new String[]{"value", "indexed"}));
    para.setValueType(Class.forName("java.lang.String"));
    // Builds 712 entries, of which the first two take other text forms than the rest: i=0 gives
    // item,'0, i=1 gives item1 with a trailing space, and i=5 gives item,5.
    int i, num = 712;
    Hashtable h[] = new Hashtable[num];
    for(i = 0; i< num; i++ )
    {
        h[i] = new java.util.Hashtable();
      if(i == 0)
      h[i].put("value", "item,'" + i);
      else if (i == 1)
      h[i].put("value", "item" + i + " ");
      else
      h[i].put("value", "item," + i );

      h[i].put("indexed", Integer.toString(i));
    }
    para.setLOV(h);
    // The default is a four-string array; its first string, item,26, matches the value of entry
    // 26.
    para.setDefaultValue( new String[]{ "item,26", " \u9078\u629e\u53ef\u80fd\u30ed\u30fc\u30eb adfasd","item2", "'"});
    return para;
    }
    catch (Throwable t) {
      throw rethrow( t);
    }
  }

  public static Parameter createMultiValueLargeLOVParameter()
  {
    // Starts from a complete large list parameter, including its 712 entries and array default,
    // and renames it so the manager keeps it apart from LargeLOV.
    LOVParameterImpl mvlargeLOVParameter =(LOVParameterImpl)ParameterFactory.createLargeLOVParameter();

    mvlargeLOVParameter.setName("MultiValueLargeLOV");
    mvlargeLOVParameter.setPrompt("MultiValueLargeLOV");
    mvlargeLOVParameter.setProperty(0, true);

    return (Parameter)mvlargeLOVParameter;
  }

  public static Parameter createValueOnlyMultiValueLargeLOVParameter()
  {
    LOVParameterImpl vomvlargeLOVParameter =(LOVParameterImpl)ParameterFactory.createLargeLOVParameter();

    // Display is narrowed to value alone, while the entries still carry indexed.
    vomvlargeLOVParameter.setName("77");
    vomvlargeLOVParameter.setPrompt("Value only");
    vomvlargeLOVParameter.setDescription("this parameter has no indexed value");
    vomvlargeLOVParameter.setProperty(0,true);

    vomvlargeLOVParameter.setDisplayValueType(new ParameterMap("value"));
    return (Parameter)vomvlargeLOVParameter;
  }
  /**
   *
   * @return This method creates a state and city parameter
   */
  public static Parameter[] createDependentParameters()
  {
    try {
    // city is created first but is linked to state through setStateParameter below.
    DependentCityLOVParameter city = new DependentCityLOVParameter();

    city.setName("city");
    city.setDescription("a sample city parameter");
    city.setPrompt("city");
    city.setLargeLOV(false);
    city.setValueType(Class.forName("java.lang.String"));
    city.setProperty(1, true);

    LOVParameterImpl state = new LOVParameterImpl();

    state.setName("state");
    state.setDescription("a sample state parameter");
    state.setPrompt("state");
    state.setLargeLOV(false);
    state.setValueType(Class.forName("java.lang.String"));
    state.setProperty(1, true);

    Hashtable defaultState = new Hashtable();
    // The default state is given as parallel arrays under value and indexed.
    defaultState.put("value", new String[]{"New' Hampsire"});
    defaultState.put("indexed", new String[]{"NH"});
    state.setDefaultValue(defaultState,
      new ParameterMap(new String[]{"value","indexed"}));

    Hashtable stateLOV[] = new Hashtable[3];

    Hashtable h = new Hashtable();
    h.put("value", "New Hampsire");
    h.put("indexed", "NH");
    stateLOV[0] = h;

    h = new Hashtable();
    h.put("value", "Maine");
    h.put("indexed", "MI");
    stateLOV[1] = h;

    h = new Hashtable();
    h.put("value", "Vermont");
    h.put("indexed", "VT");
    stateLOV[2] = h;

    state.setLOV(stateLOV);
    state.setValueType(Class.forName("java.lang.String"));
    city.setStateParameter(state);

    // The same ParameterMap instance, ordered indexed then value, becomes the display type of both
    // parameters.
    ParameterMap pm = new ParameterMap(new String[]{"indexed", "value"});
    city.setDisplayValueType(pm);
    ((ParameterImpl)state).setDisplayValueType(pm);

    city.setProperty(0, true);

    Hashtable defaultCity = new Hashtable();
    // The city default lists two cities, with their codes at matching positions in the indexed
    // array.
    defaultCity.put("value", new String[]{"Hanover","Concord"});
    defaultCity.put("indexed", new String[]{"Hn","cc"});
    city.setDefaultValue(defaultCity,
      new ParameterMap(new String[]{"value", "indexed"}));

    // Property 0 ends up true on city and false on state.
    state.setProperty(0, false);

    // The order matters: ParameterDataSource casts element 1 to DependentCityLOVParameter.
    return new Parameter[]{state, city};
    }
    catch (Throwable t) {
      throw rethrow( t);
    }
  }

  // Rethrows any throwable as it is, without wrapping or declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to the type variable is unchecked and erased, so no checked exception needs
    // declaring and the original throwable leaves unchanged; the RuntimeException return type only
    // lets callers write throw rethrow(t).
    throw (T) t;
  }
}
