/*
 * Supplies class metadata: raw sets of class, property and function names, plus the members, class
 * declaration or type alias for a given name.
 */
package app.metadata;

import declarations.ClassDeclaration;
import declarations.TypeAliasDeclaration;
import java.util.Collection;
import java.util.Set;
import names.Name;

public interface ClassDataSource {
  Set getClassNames();

  Set getPropertyNames();

  Set getFunctionNames();

  Collection getMembers(Name thisDescriptor);

  ClassDeclaration loadClass(Name thisDescriptor);

  TypeAliasDeclaration loadTypeAlias(Name thisDescriptor);
}
