/*
 * Exposes a fixed set of sample parameters through the parameter-management and value-mapping
 * interfaces by delegating to one ParameterManagerImpl. The constructor builds the parameters
 * through ParameterFactory and registers them, so the whole set exists before any caller asks for
 * values. Parameter definitions and current values both live in that single manager, reached
 * through two fields typed by the two roles it plays. Parent-manager and mapping calls keep no
 * state, and every parameter name is reported as mapped.
 */
package oracle.dss.samples.dataSource;

import java.util.Hashtable;

import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterMap;
import oracle.dss.util.parameters.ParameterValueManager;
import oracle.dss.util.parameters.ParameterValueMappingManager;

public class ParameterDataSource extends PersistableDataSource implements ParameterManager, ParameterValueMappingManager {
  /**
   * Holds the parameter definitions; the same object is also referenced by _valueManager, so
   * definitions and values share one store.
   */
  ParameterManagerImpl _parameterManager;
  ParameterValueManager _valueManager;
  public ParameterDataSource()
  {
    _parameterManager  = new ParameterManagerImpl();
    _valueManager = _parameterManager;
    // createDependentParameters returns state at index 0 and city at index 1, and the cast below
    // relies on that order.
    Parameter[] cityParameters = ParameterFactory.createDependentParameters();
    for(int i = 0 ; i < cityParameters.length; i++)
      _parameterManager.addParameter( cityParameters[i]);
    ((DependentCityLOVParameter)cityParameters[1]).setValueManager(this);
    Parameter dateParameter = ParameterFactory.createDateParameter();
    Parameter intParameter = ParameterFactory.createIntegerParameter();
    Parameter floatParameter = ParameterFactory.createFloatParameter();
    Parameter largeLOVParameter = ParameterFactory.createLargeLOVParameter();
    Parameter mvlargeLOVParameter = ParameterFactory.createMultiValueLargeLOVParameter();
    Parameter vomvlargeLOVParameter = ParameterFactory.createValueOnlyMultiValueLargeLOVParameter();
    Parameter samllLOVParameter = ParameterFactory.createSmallLOVParameter();
    Parameter LOVDateParameter = ParameterFactory.createLOVDateParameter();
    Parameter nullValueParameter = ParameterFactory.createLOVParameterWithNullValues();
    // The manager keys parameters by name, so a parameter added under a name already present
    // replaces the earlier one.
    _parameterManager.addParameter(dateParameter);
    _parameterManager.addParameter(intParameter);
    _parameterManager.addParameter(floatParameter);
    _parameterManager.addParameter(largeLOVParameter );
    _parameterManager.addParameter(mvlargeLOVParameter);
    _parameterManager.addParameter(vomvlargeLOVParameter);
    _parameterManager.addParameter(samllLOVParameter);
    _parameterManager.addParameter(LOVDateParameter);
    _parameterManager.addParameter(nullValueParameter);
  }
  public void addParameter(Parameter parameter) {
    _parameterManager.addParameter(parameter);
  }
  public Parameter getParameter(String name) {
    return _parameterManager.getParameter(name);
  }
  public void removeParameter(String name){
    _parameterManager.removeParameter(name);
  }
  public Parameter[] getParameters() {
    return _parameterManager.getParameters();
  }
  /**
   * No parent is stored here, and none is passed on to the inner manager.
   */
  public ParameterValueManager getParentParameterValueManager() {
    //do nothing
    return null;
  }
  public void setParentParameterValueManager(ParameterValueManager manager)
  {
    //do nothing
  }
  /**
   * Resolved in the inner manager: a stored value first, otherwise the parameter's default, turned
   * into a String array when it is not one already.
   */
  public Object getValue(String parameterName) {
    return _valueManager.getValue(parameterName);
  }
  public Hashtable getValue(String parameterName, ParameterMap valueAttrs) {
    return _valueManager.getValue(parameterName,valueAttrs);
  }
  public void setValue(String parameterName, Object value) {
    _valueManager.setValue(parameterName, value);
  }
  public void setValue(String parameterName, Hashtable value,
                       ParameterMap valueAttrs) {
    _valueManager.setValue( parameterName, value,  valueAttrs);
  }
  public void clearValue(String name) {
    _valueManager.clearValue(name);
  }
  public void addMappedParameter(String parameterName) {
    //do nothing
  }
  /**
   * Reports every name as mapped, including names never added, since the add and remove calls
   * record nothing.
   */
  public boolean isMappedParameter(String parameterName)
  {
    return true;
  }
  public void removeMappedParameter(String parameterName) {
    //do nothing
  }
  public String getOverridePrompt(String mappedParameterName) {
    //do nothing
    return null;
  }
  public void setOverridePrompt(String mappedParameterName, String prompt){
    //do nothing
  }
}
