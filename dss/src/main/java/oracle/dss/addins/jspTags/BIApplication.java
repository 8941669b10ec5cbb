/*
 * Extends the base application contract with access to the tag request handler.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BIBaseApplication;

interface BIApplication extends BIBaseApplication
{
	public 				TagRequestHandler getRequestHandler();
}
