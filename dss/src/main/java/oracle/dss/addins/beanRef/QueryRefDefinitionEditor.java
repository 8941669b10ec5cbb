package oracle.dss.addins.beanRef;

/**
 * Editor of the definition property, named by QueryClientRefBeanInfo.
 */
public class QueryRefDefinitionEditor extends DefinitionInfoEditor
{
}
