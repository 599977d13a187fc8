/*
 * Builds a Datasource from a map of closures over three rows, with a shared state map for its
 * properties, and wraps it in SortableWrapper. It prints the rows once in source order and once
 * ordered by name, then prints the properties read back through the wrapper.
 */
package norvelor.plugins.table.core

/**
 * Plays the library's caller: wraps a small datasource of its own and prints what comes out.
 */
class Example {
    static void main(String[] args) {
        def rows = [[name: 'b'], [name: 'A'], [name: 'a']]
        def state = [:]
        def source = [
            each: { builder, closure -> rows.each(closure) },
            getDatasource: { state.datasource },
            setDatasource: { d -> state.datasource = d },
            getInputs: { ['name'] },
            profile: { 'example profile' },
            setGlobals: { g -> state.globals = g },
            getGlobals: { state.globals }
        ] as Datasource
        def wrapper = new SortableWrapper(source)
        wrapper.each([options: [:]]) { println "own order: $it" }
        // Setting order_by under the builder's options is what switches on sorting; an empty
        // options map leaves rows in source order.
        wrapper.each([options: [order_by: 'name']]) { println "sorted: $it" }
        wrapper.datasource = 'db'
        wrapper.globals = [user: 'demo']
        println "datasource: $wrapper.datasource, inputs: $wrapper.inputs, profile: ${wrapper.profile()}, globals: $wrapper.globals"
    }
}
