package examples;

import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import oracle.dss.addins.runtime.beanRef.CrosstabRef;
import oracle.dss.addins.runtime.beanRef.DefinitionInfo;
import oracle.dss.addins.runtime.beanRef.DefinitionLoader;
import oracle.dss.addins.runtime.beanRef.GraphRef;
import oracle.dss.appmodule.client.BISession;

/**
 * Example of the bean references: a frame shows the crosstab and the graph stored in the catalog
 * of the configuration sample/bisample.xml, and the crosstab is saved under a new name (the
 * argument, else "Sales/Sales Crosstab Copy").
 */
public class BeanRefExample
{
  public static void main(String[] args)
  {
    String config = "sample/bisample.xml";
    BISession session = new BISession(config);

    CrosstabRef crosstab = new CrosstabRef();
    crosstab.setSession(session);
    crosstab.setDefinition(new DefinitionInfo(config, "Sales/Sales Crosstab"));
    GraphRef graph = new GraphRef();
    graph.setSession(session);
    graph.setDefinition(new DefinitionInfo(config, "Sales/Sales Graph"));

    // the crosstab is loaded now, to be saved; the graph loads when it is first painted
    crosstab.load();
    crosstab.saveAs(args.length > 0 ? args[0] : "Sales/Sales Crosstab Copy");

    JFrame frame = new JFrame("Bean references");
    frame.getContentPane().setLayout(new GridLayout(1, 2));
    frame.getContentPane().add(crosstab);
    frame.getContentPane().add(graph);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosed(WindowEvent e)
      {
        DefinitionLoader.cleanup();
      }
    });
    frame.setSize(800, 300);
    frame.setVisible(true);
  }
}
