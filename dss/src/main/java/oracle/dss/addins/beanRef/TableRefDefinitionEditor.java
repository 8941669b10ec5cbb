package oracle.dss.addins.beanRef;

/**
 * Editor of the definition property, named by TableRefBeanInfo.
 */
public class TableRefDefinitionEditor extends DefinitionInfoEditor
{
}
