package oracle.dss.addins.beanRef;

/**
 * Editor of the definition property, named by CrosstabRefBeanInfo.
 */
public class CrosstabRefDefinitionEditor extends DefinitionInfoEditor
{
}
