package oracle.dss.addins.beanRef;

/**
 * Editor of the definition property, named by GraphRefBeanInfo.
 */
public class GraphRefDefinitionEditor extends DefinitionInfoEditor
{
}
