/*
 * Tests SortableWrapper against a map-coerced Datasource that records what reaches it in state:
 * sorting by order_by, pass-through otherwise, and delegation of its properties.
 */
package norvelor.plugins.table.core

class SortableWrapperTest extends GroovyTestCase {

    def rows = [[col1: 'b'], [col1: 'A'], [col1: 'a']]
    /**
     * JUnit builds a new test instance for each test method, so rows, state and wrapper start
     * fresh every time.
     */
    def state = [:]
    def wrapper = new SortableWrapper([
        each: { builder, closure -> state.closure = closure; rows.each(closure) },
        getDatasource: { state.datasource },
        setDatasource: { d -> state.datasource = d },
        getInputs: { ['col1'] },
        profile: { 'profiled' },
        setGlobals: { g -> state.globals = g },
        getGlobals: { state.globals }
    ] as Datasource)

    void testSortsByOrderByColumnCaseSensitive() {
        def out = []
        wrapper.each([options: [order_by: 'col1']]) { out << it.col1 }
        // Plain string comparison orders uppercase before lowercase, so 'A' comes before 'a'.
        assert out == ['A', 'a', 'b']
    }

    void testPassesThroughWithoutOrderBy() {
        [null, [:], [order_by: '']].each { options ->
            def out = []
            def closure = { out << it.col1 }
            wrapper.each([options: options], closure)
            // The identity check shows the caller's own closure is handed to the wrapped each
            // unchanged.
            assert out == ['b', 'A', 'a'] && state.closure.is(closure)
        }
    }

    void testDatasourcePropertyGoesToWrapped() {
        assert wrapper.setDatasource('db') == 'db'
        assert state.datasource == 'db'
        assert wrapper.datasource == 'db'
    }

    void testInputsProfileAndGlobalsAreDelegated() {
        wrapper.globals = [user: 'x']
        assert state.globals == [user: 'x']
        assert wrapper.globals == [user: 'x']
        assert wrapper.inputs == ['col1']
        assert wrapper.profile() == 'profiled'
    }

    void testIsSortableAndWrapperOnceMixinHasRun() {
        assert wrapper instanceof SortableDatasource && wrapper instanceof DatasourceWrapper
    }
}
