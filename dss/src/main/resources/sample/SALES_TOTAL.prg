" Sample analytic-workspace program (OLAP DML as the stand-in oracle.dss.metadataManager.common.AnalyticWorkspace
" reads it). Called by the awProgram tag as SALES_TOTAL('presentation context', 'dimension context',
" 'debug context', action): keeps in BIBEANS_AW_TOTALS the totals of Sales and Units over the members the
" presentation context saved (the crosstab's selection), and returns the action asked for on the page.
dfn BIBEANS_AW_TOTALS variable text session
BIBEANS_AW_TOTALS = joinlines(CONTEXT(ARG(1) Sales), CONTEXT(ARG(1) Units))
BIBEANS_AW_RETURN = ARG(4)
