package norvelor.plugins.table.core

/**
 * A source of rows, handed in by the library's caller and wrapped by {@link SortableWrapper}.
 */
interface Datasource {

    def each(Object builder, Object closure)

    def getDatasource()

    def setDatasource(Object d)

    def getInputs()

    def profile()

    void setGlobals(globals)

    def getGlobals()
}
