/*
 * Wraps another datasource so rows can come out ordered by the builder's order_by option. When
 * that option is set, every row from the wrapped datasource is collected, sorted by that column,
 * then passed to the caller's closure; otherwise iteration passes straight through. The inputs,
 * profile and globals calls go to the wrapped instance.
 */
package norvelor.plugins.table.core

/**
 * Provides the ability to sort a Datasource.  Wraps a {@link Datasource} and
 * changes {@link SortableDatasource#each} to sort and return rows based on the "order_by" option
 */
class SortableWrapper implements SortableDatasource, DatasourceWrapper {

    static{
        SortableWrapper.metaClass.mixin DatasourceCategory //allows DatasourceCategory methods to be used
    }

    Datasource d  //the datasource

    SortableWrapper(Object d){
        this.d = d
    }

    /**
     * sets the datasource property of the wrapped datasource
     *
     * @param d the datasource
     */
    def setDatasource(Object d){
        // The @ form reads the field directly, bypassing the accessor, so the value is set on the
        // wrapped object's own datasource property.
        this.@d.datasource = d
        return d
    }

    /**
     * last datasource previously set by {@link #setDatasource(java.lang.Object)}
     *
     * @return the Datasource
     */
    def getDatasource(){
        return d.datasource  //a different 'datasource' property belonging to the Datasource instance
    }

    /**
     * takes all the rows from the datasource and sorts them based on the "order_by" option
     *
     * so that when builder.options.order_by is 'col1', every row is sorted based on the value of 'col1'
     *
     * The string sorting will be case sensitive
     *
     * @param builder the currently available builder
     * @param closure the closure that ordered rows are passed to via the datasource
     */
    def each(Object builder, Object closure){
        if (builder.options && builder.options.order_by){
            def rows = []    //closure collects rows and sorts them
            // Sorting needs every row at once, so the whole source is buffered in memory first.
            d.each(builder, {row ->
                rows.add(row)
            })
            // Sorts the buffered list in place and returns it; for order_by 'col1' with values
            // 'b', 'A', 'a', rows come out 'A', 'a', 'b'.
            return rows.sort {it[builder.options.order_by]}.each(closure)
        }

        //in the case where the "order_by" option isn't present, just call the delegate's each method
        return d.each(builder, closure)
    }

    /*
        The methods below are all delegations to the datasource wrapped
     */

    def getInputs(){
        d.getInputs()
    }

    def profile(){ d.profile() }

    void setGlobals(globals){ d.setGlobals(globals) }

    def getGlobals(){ d.getGlobals() }
}
