-- Students of customer 1 placed at its org nodes, with a test, sessions, rosters and
-- accommodations, for the student and org-node tests (run after core-data.sql).
-- 100 Adams at class 13: seen by admin and north.
-- 101 Brown at school 12, and inactively at school 11: seen by admin and south, not north.
-- 102 Cruz at schools 11 and 12: seen by admin, north and south.
-- 103 Diaz, deactivated at class 13: seen by nobody.
-- 200 Evans at Hill (customer 2): seen by hill.
INSERT INTO student (student_id, customer_id, user_name, first_name, last_name, gender, birthdate, grade, ext_pin1, activation_status) VALUES
	(100, 1, 'amy.adams', 'Amy', 'Adams', 'F', DATE '2014-05-01', '5', 'P100', 'AC'),
	(101, 1, 'ben.brown', 'Ben', 'Brown', 'M', DATE '2013-02-11', '6', 'P101', 'AC'),
	(102, 1, 'cal.cruz', 'Cal', 'Cruz', 'M', DATE '2013-09-30', '6', 'P102', 'AC'),
	(103, 1, 'dee.diaz', 'Dee', 'Diaz', 'F', DATE '2014-01-20', '5', 'P103', 'IN'),
	(200, 2, 'eve.evans', 'Eve', 'Evans', 'F', DATE '2012-12-12', '7', 'P200', 'AC');
INSERT INTO org_node_student (org_node_id, student_id, customer_id, activation_status) VALUES
	(13, 100, 1, 'AC'),
	(12, 101, 1, 'AC'), (11, 101, 1, 'IN'),
	(11, 102, 1, 'AC'), (12, 102, 1, 'AC'),
	(13, 103, 1, 'IN'),
	(20, 200, 2, 'AC');
-- Test 500 (restricted) and test 501 (not) of product 1. Sessions 700 and 701 give test 500,
-- session 702 test 501.
INSERT INTO product (product_id, product_name) VALUES (1, 'Reading');
INSERT INTO item_set (item_set_id, product_id, item_set_name, item_set_type, restricted) VALUES
	(500, 1, 'Reading Level A', 'TC', 'T'), (501, 1, 'Reading Level B', 'TC', 'F');
INSERT INTO test_admin (test_admin_id, customer_id, product_id, item_set_id, creator_org_node_id, test_admin_name) VALUES
	(700, 1, 1, 500, 10, 'Spring A'), (701, 1, 1, 500, 11, 'North A'), (702, 1, 1, 501, 10, 'Spring B');
-- Session 700: Adams at class 13, Brown at school 12. Session 701: Cruz at school 11.
-- Session 702: Adams at class 13.
INSERT INTO test_roster (test_roster_id, test_admin_id, student_id, org_node_id, customer_id) VALUES
	(900, 700, 100, 13, 1), (901, 700, 101, 12, 1), (902, 701, 102, 11, 1), (903, 702, 100, 13, 1);
-- Adams and Brown share one set of settings; Cruz has another; Evans a third.
INSERT INTO student_accommodation (student_id, screen_reader) VALUES (100, 'T'), (101, 'T');
INSERT INTO student_accommodation (student_id, calculator, test_pause) VALUES (102, 'T', 'F'), (200, 'T', 'T');
