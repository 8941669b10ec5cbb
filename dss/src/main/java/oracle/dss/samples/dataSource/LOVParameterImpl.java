package oracle.dss.samples.dataSource;

import java.util.Hashtable;

import oracle.dss.util.parameters.LOVParameter;

/**
 * A parameter with a list of values: each entry maps display value types ("value", "indexed")
 * to one value.
 */
public class LOVParameterImpl extends ParameterImpl implements LOVParameter {
  private Hashtable[] _lov;
  private boolean _largeLOV;

  public Hashtable[] getLOV() {
    return _lov;
  }

  public void setLOV(Hashtable[] lov) {
    _lov = lov;
  }

  public boolean isLargeLOV() {
    return _largeLOV;
  }

  public void setLargeLOV(boolean largeLOV) {
    _largeLOV = largeLOV;
  }
}
